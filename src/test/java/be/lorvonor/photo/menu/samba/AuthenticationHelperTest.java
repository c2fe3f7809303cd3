/*
 * Checks that the SMB settings AuthenticationHelper applies in init() show up in the configuration
 * of the jcifs context it builds, here its name resolution order.
 */
package be.lorvonor.photo.menu.samba;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import jcifs.ResolverType;

@RunWith(RobolectricTestRunner.class)
public class AuthenticationHelperTest {

    @Test
    public void theSmbOptionsReachTheContextItBuilds() {
        AuthenticationHelper helper = new AuthenticationHelper();
        // init() needs a context, so it is set on the field before the call.
        helper.context = RuntimeEnvironment.getApplication();
        helper.init();
        // names resolve by DNS only: no NetBIOS broadcast
        assertEquals(Collections.singletonList(ResolverType.RESOLVER_DNS), helper.getCifsContext().getConfig().getResolveOrder());
    }
}
