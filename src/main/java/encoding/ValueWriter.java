/*
 * Declares a sink for typed values, each written against a FieldDescriptor; every write may throw
 * IOException and returns a ValueWriter, so writes can be chained.
 */
package encoding;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter writeBoolean(FieldDescriptor field, boolean value) throws IOException;

    ValueWriter writeDouble(FieldDescriptor field, double value) throws IOException;

    ValueWriter writeInt(FieldDescriptor field, int value) throws IOException;

    ValueWriter writeLong(FieldDescriptor field, long value) throws IOException;

    ValueWriter writeObject(FieldDescriptor field, Object value) throws IOException;
}
