package queues;

/**
 * Items leave in arrival order; front and dequeue throw EmptyQueueException when size is zero.
 */
public interface FIFOQ<E> { //Writing interface for a FIFO Queue (First in First Out Queue)

	int size();// Number of items waiting in the Queue

	boolean isEmpty();// Returns true is there are no items waiting in the Queue, false otherwise

	E front() throws EmptyQueueException; //Returns the first item in the Queue without removing it, or throws Exception if empty

	void enqueue(E e);// Adds an item to the back of the queue

	E dequeue() throws EmptyQueueException; // Removes and returns the item at the front of the queue

	
}
