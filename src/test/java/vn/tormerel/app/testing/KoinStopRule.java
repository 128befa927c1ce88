package vn.tormerel.app.testing;

import org.junit.rules.ExternalResource;
import org.koin.core.context.GlobalContext;

/**
 * Koin's GlobalContext outlives a Robolectric test (and its class) in one JVM: every test class
 * that starts Koin, or whose Application does, stops it after each test with this rule.
 */
public class KoinStopRule extends ExternalResource {
    @Override
    protected void after() {
        GlobalContext.INSTANCE.stopKoin();
    }
}
