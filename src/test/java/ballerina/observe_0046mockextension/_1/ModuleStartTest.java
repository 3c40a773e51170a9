/*
 * Runs the module's execute lambda on one scheduler. It checks that the lambda finishes with
 * neither panic nor result and leaves the module started with one dependant module. It then runs
 * the signal listener over that scheduler's runtime registry and expects no stderr output and a
 * dependant count of zero.
 */
package ballerina.observe_0046mockextension._1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.values.FutureValue;

class ModuleStartTest {

    @Test
    void initialisesStartsAndStopsTheModule() {
        Strands.configureModule();
        Scheduler scheduler = new Scheduler(false);
        FutureValue future = Strands.run(scheduler, strand -> $_init.$lambda$$moduleExecute$(new Object[]{strand}));
        assertNull(future.panic);
        assertNull(future.result);
        assertNotNull($_init.$annotation_data);
        assertTrue($_init.$moduleStarted);
        assertEquals(1, $_init.$noOfDependantModules);

        PrintStream stderr = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // stderr is swapped only around the listener and restored in finally, so a failure there
        // can't leave later tests writing into the buffer.
        System.setErr(new PrintStream(printed));
        try {
            new $_init$SignalListener(scheduler.getRuntimeRegistry()).run();
        } finally {
            System.setErr(stderr);
        }
        assertEquals("", printed.toString());
        assertEquals(0, $_init.$noOfDependantModules);
    }
}
