package queues;

/**
 * Thrown by front, dequeue, top and pop when the queue holds no items.
 */
@SuppressWarnings("serial")
public class EmptyQueueException extends Exception {
}
