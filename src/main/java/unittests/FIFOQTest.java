/*
 * Checks FIFOQImpl through its FIFOQ interface: three integers leave in the order they arrived,
 * and dequeue on an empty queue throws EmptyQueueException.
 */
package unittests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import queues.EmptyQueueException;
import queues.FIFOQ;
import queues.FIFOQImpl;

public class FIFOQTest {

	@Test
	public void itemsLeaveInArrivalOrder() throws EmptyQueueException {
		FIFOQ<Integer> q = new FIFOQImpl<>();
		q.enqueue(1);
		q.enqueue(2);
		q.enqueue(3);
		assertEquals(3, q.size());
		// front only looks at the first item, so the dequeue after it still returns 1.
		assertEquals(1, (int) q.front());
		assertEquals(1, (int) q.dequeue());
		assertEquals(2, (int) q.dequeue());
		assertEquals(3, (int) q.dequeue());
		assertTrue(q.isEmpty());
	}

	@Test(expected = EmptyQueueException.class)
	public void emptyQueueThrows() throws EmptyQueueException {
		new FIFOQImpl<String>().dequeue();
	}
}
