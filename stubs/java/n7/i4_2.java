// Stand-in for protobuf-lite's WireFormat.FieldType as Play Services Vision shades it (shrunk name), in the library's order.
package n7;

public enum i4_2 {
    DOUBLE,
    FLOAT,
    INT64,
    UINT64,
    INT32,
    FIXED64,
    FIXED32,
    BOOL,
    STRING,
    GROUP,
    MESSAGE,
    BYTES,
    UINT32,
    ENUM,
    SFIXED32,
    SFIXED64,
    SINT32,
    SINT64
}
