// Stand-in for the Ballerina runtime, written for this project: a metric's name, description and tags; two ids with
// the same name and tags are the same metric.
package io.ballerina.runtime.observability.metrics;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class MetricId {

    private final String name;
    private final String description;
    private final List<Tag> tags;

    public MetricId(String name, String description, Tag... tags) {
        this.name = name;
        this.description = description;
        this.tags = Arrays.stream(tags).sorted(Comparator.comparing(Tag::key)).toList();
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public List<Tag> getTags() {
        return tags;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MetricId && name.equals(((MetricId) other).name)
                && tags.equals(((MetricId) other).tags);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, tags);
    }
}
