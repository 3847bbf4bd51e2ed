package unittests;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

/**
 * Runs FIFOQTest and LIFOQTest together as one suite, which TestRunner executes.
 */
@RunWith(Suite.class)
@Suite.SuiteClasses({FIFOQTest.class, LIFOQTest.class})
public class JunitTestSuite {
   // this class remains empty, it is used only as a holder for the above annotations
}
