package queues;

public class QueueMain {
    
    public static void main(String[] args){
        // Only constructs the queue; nothing is enqueued or printed.
        new FIFOQImpl<>() ;//Creates a FIFO queue
    }
}
