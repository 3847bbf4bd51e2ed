package queues;

import java.util.LinkedList;

/**
 * FIFOQ kept in a linked list: items join at the back and leave from the front.
 */
public class FIFOQImpl<E> implements FIFOQ<E> {
	private LinkedList<E> _items = new LinkedList<>();

	public int size() {
		return _items.size();
	}

	public boolean isEmpty() {
		return _items.isEmpty();
	}

	public E front() throws EmptyQueueException {
		if (isEmpty()) {
			throw new EmptyQueueException();
		}
		return _items.getFirst();
	}

	public void enqueue(E e) {
		_items.addLast(e);
	}

	public E dequeue() throws EmptyQueueException {
		E first = front();
		_items.removeFirst();
		return first;
	}
}
