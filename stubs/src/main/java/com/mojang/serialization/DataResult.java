// Stand-in for the host class com.mojang.serialization.DataResult.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

/**
 * Holds no lifecycle, unlike the DataFixerUpper DataResult, which also tracks a Lifecycle and
 * offers methods for it.
 */
public class DataResult<R> {
    private final R value;
    private final boolean hasValue;
    private final Supplier<String> error;

    private DataResult(R value, boolean hasValue, Supplier<String> error) {
        this.value = value;
        this.hasValue = hasValue;
        this.error = error;
    }

    public static <R> DataResult<R> success(R result) {
        return new DataResult<>(result, true, null);
    }

    public static <R> DataResult<R> error(Supplier<String> message) {
        return new DataResult<>(null, false, message);
    }

    public static <R> DataResult<R> error(Supplier<String> message, R partialResult) {
        return new DataResult<>(partialResult, true, message);
    }

    public boolean isSuccess() {
        return error == null;
    }

    public boolean isError() {
        return error != null;
    }

    public Optional<R> result() {
        return isSuccess() ? Optional.ofNullable(value) : Optional.empty();
    }

    public Optional<PartialResult<R>> error() {
        return isError() ? Optional.of(new PartialResult<>(error.get(), hasValue ? Optional.ofNullable(value) : Optional.empty())) : Optional.empty();
    }

    public Optional<R> resultOrPartial(Consumer<String> onError) {
        if (isError()) onError.accept(error.get());
        return hasValue ? Optional.ofNullable(value) : Optional.empty();
    }

    public R getOrThrow(boolean allowPartial, Consumer<String> onError) {
        if (isError()) {
            String message = error.get();
            onError.accept(message);
            if (allowPartial && hasValue) return value;
            throw new RuntimeException(message);
        }
        return value;
    }

    public R getOrThrow() {
        if (isError()) throw new IllegalStateException(error.get());
        return value;
    }

    public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
        return new DataResult<>(hasValue ? function.apply(value) : null, hasValue, error);
    }

    @SuppressWarnings("unchecked")
    public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> function) {
        if (!hasValue) return (DataResult<T>) this;
        DataResult<T> next = function.apply(value);
        if (error == null) return next;
        Supplier<String> combined = next.error == null ? error : () -> error.get() + "; " + next.error.get();
        return new DataResult<>(next.value, next.hasValue, combined);
    }

    public DataResult<R> mapError(UnaryOperator<String> function) {
        return error == null ? this : new DataResult<>(value, hasValue, () -> function.apply(error.get()));
    }

    public DataResult<R> promotePartial(Consumer<String> onError) {
        if (error == null) return this;
        onError.accept(error.get());
        return hasValue ? success(value) : this;
    }

    public DataResult<R> setPartial(R partial) {
        return error == null ? this : new DataResult<>(partial, true, error);
    }

    @Override
    public String toString() {
        // A success prints as DataResult[...] here, while DataFixerUpper prints
        // DataResult.Success[...].
        return error == null ? "DataResult[" + value + "]" : "DataResult.Error['" + error.get() + "'" + (hasValue ? ": " + value : "") + "]";
    }

    public record PartialResult<R>(String message, Optional<R> partialResult) {
    }
}
