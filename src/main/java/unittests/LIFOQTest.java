/*
 * Checks LIFOQImpl through its LIFOQ interface: push returns true, integers pop in reverse order,
 * and pop on an empty stack throws EmptyQueueException.
 */
package unittests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import queues.EmptyQueueException;
import queues.LIFOQ;
import queues.LIFOQImpl;

public class LIFOQTest {

	@Test
	public void lastPushedLeavesFirst() throws EmptyQueueException {
		LIFOQ<Integer> q = new LIFOQImpl<>();
		assertTrue(q.push(1));
		q.push(2);
		q.push(3);
		assertEquals(3, q.size());
		// top leaves 3 in place, so the pops after it return 3, then 2, then 1.
		assertEquals(3, (int) q.top());
		assertEquals(3, (int) q.pop());
		assertEquals(2, (int) q.pop());
		assertEquals(1, (int) q.pop());
		assertTrue(q.isEmpty());
	}

	@Test(expected = EmptyQueueException.class)
	public void emptyQueueThrows() throws EmptyQueueException {
		new LIFOQImpl<String>().pop();
	}
}
