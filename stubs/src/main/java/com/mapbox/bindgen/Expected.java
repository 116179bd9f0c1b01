// Stand-in for the Mapbox Maps SDK (bindgen): a result that holds either a value or an error.
package com.mapbox.bindgen;

public final class Expected<E, V> {
  /** Maps one side of an Expected to another type. */
  public interface Transformer<I, O> {
    O invoke(I input);
  }

  private final E error;
  private final V value;
  private final boolean isValue;

  Expected(E error, V value, boolean isValue) {
    this.error = error;
    this.value = value;
    this.isValue = isValue;
  }

  public boolean isValue() { return isValue; }

  public boolean isError() { return !isValue; }

  public V getValue() { return isValue ? value : null; }

  public E getError() { return isValue ? null : error; }

  public <E2, V2> Expected<E2, V2> map(Transformer<E, E2> errorTransformer, Transformer<V, V2> valueTransformer) {
    return isValue
        ? new Expected<E2, V2>(null, valueTransformer.invoke(value), true)
        : new Expected<E2, V2>(errorTransformer.invoke(error), null, false);
  }

  @Override
  public String toString() { return isValue ? "Expected{value=" + value + "}" : "Expected{error=" + error + "}"; }
}
