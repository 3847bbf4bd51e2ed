package queues;

/**
 * The most recently pushed item is the one top and pop return; both throw when empty.
 */
public interface LIFOQ<E> {//Writing interface for a LIFO Queue (Last in First Out Queue)
	
	int size(); //Number of items in the queue
	
	boolean isEmpty();//Returns true is there are no items in the Queue, false otherwise

	E top() throws EmptyQueueException; //Returns the top item in the Queue without removing it, or throws Exception if empty
	
	boolean push(E e);//Add an item to the top of the queue
	
	E pop() throws EmptyQueueException; //Removes and returns the item at the top of the queue
	

}
