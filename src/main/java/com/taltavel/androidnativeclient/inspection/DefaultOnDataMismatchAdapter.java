/*
 * Wraps another Moshi adapter for one exact class so that JSON which parses but does not fit that
 * class decodes to a fixed default instead of failing. newFactory registers the wrapper, and
 * fromJson reads first and converts second.
 */
package com.taltavel.androidnativeclient.inspection;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class DefaultOnDataMismatchAdapter<T> extends JsonAdapter<T> {
  private final JsonAdapter<T> delegate;
  private final T defaultValue;

  private DefaultOnDataMismatchAdapter(JsonAdapter<T> delegate, T defaultValue) {
    this.delegate = delegate;
    this.defaultValue = defaultValue;
  }

  @Override
  public T fromJson(JsonReader reader) throws IOException {
    // Reading the whole value up front moves the reader past it, so the next field still parses
    // even when conversion below fails; malformed JSON still throws here.
    Object value = reader.readJsonValue();

    try {
      return delegate.fromJsonValue(value);
    } catch (JsonDataException ignored) {
      return defaultValue;
    }
  }

  @Override
  public void toJson(JsonWriter writer, T value) throws IOException {
    delegate.toJson(writer, value);
  }

  public static <T> JsonAdapter.Factory newFactory(final Class<T> type,
                                                   final T defaultValue) {
    return new JsonAdapter.Factory() {
      @Override
      public JsonAdapter<?> create(
              Type intendedType,
              Set<? extends Annotation> annotations,
              Moshi moshi) {
        // Identity check on the Class: a parameterized or any other type gets null, which lets
        // Moshi try its remaining factories.
        if (type != intendedType) return null;
        JsonAdapter<T> delegate = moshi.nextAdapter(this, type,
                annotations);
        return new DefaultOnDataMismatchAdapter<>(delegate, defaultValue);
      }
    };
  }
}
