package queues;

import java.util.LinkedList;

/**
 * LIFOQ kept in a linked list whose first item is the top.
 */
public class LIFOQImpl<E> implements LIFOQ<E> {
	private LinkedList<E> _items = new LinkedList<>();

	public int size() {
		return _items.size();
	}

	public boolean isEmpty() {
		return _items.isEmpty();
	}

	public E top() throws EmptyQueueException {
		if (isEmpty()) {
			throw new EmptyQueueException();
		}
		return _items.getFirst();
	}

	public boolean push(E e) {
		_items.addFirst(e);
		return true;
	}

	public E pop() throws EmptyQueueException {
		E top = top();
		_items.removeFirst();
		return top;
	}
}
