package app.supplier;

/**
 * 값 제공자
 */
public interface ValueProvider {
    /**
     * 값 제공
     * @param supplier {@link Supplier2}
     * @return 값
     * @param <T> 제너릭
     */
    <T> T provide(Supplier2<T> supplier);

    /**
     * 제공자 인터페이스
     * @param <T> 제너릭
     */
    interface Supplier2<T> {
        /**
         * 값 출력
         * @return 값
         */
        T supply();
    }
}
