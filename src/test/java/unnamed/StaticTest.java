/*
 * The class registry's hooks, on Utils' id.
 */
package unnamed;

import static org.junit.Assert.fail;

import org.junit.Test;

public class StaticTest {
    @Test
    public void clearsAndCinitclonesRunTheHooksOfTheirId() {
        Static registry = new Static();
        // Id 12 is Utils; after its clears hook, randomBelow is expected to throw
        // NullPointerException.
        registry.clears(12);
        try {
            Utils.randomBelow(6);
            fail("clears(12) left Utils a Random");
        } catch (NullPointerException e) {
        }
        registry.cinitclones(12);
        registry.clears(13);
        // The last call passes only if neither clears(13) nor cinitclones(-1) has taken back the
        // Random that cinitclones(12) restored.
        registry.cinitclones(-1);
        Utils.randomBelow(6);
    }
}
