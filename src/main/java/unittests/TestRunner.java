/*
 * Runs every test class listed in the JunitTestSuite suite through JUnitCore, prints one line per
 * failure, then prints whether the whole run succeeded.
 */
package unittests;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public class TestRunner {
	
   public static void main(String[] args) {
	  // JUnitCore is a facade for running tests
	  Result r = JUnitCore.runClasses(JunitTestSuite.class);
      for (Failure f : r.getFailures()) {
         System.out.println("TestRunner:: had failure " + f.toString());
      }
      System.out.println("TestRunner::  successful = " + r.wasSuccessful());
   }
}
