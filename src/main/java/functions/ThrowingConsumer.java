package functions;

/**
 * Takes a value and may throw.
 */
public interface ThrowingConsumer<T> {
    void accept(T t) throws Exception;
}
