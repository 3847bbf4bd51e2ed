package unittests;

import org.junit.Ignore;
import org.junit.Test;

public class Template4Test {

	@Test
    public void thisAlwaysPasses() {
    }

    @Test
    @Ignore						// remove this line to include in testing
    public void thisIsIgnored() {
    }
}
