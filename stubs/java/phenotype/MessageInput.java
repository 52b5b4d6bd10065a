// Stand-in for one shaded protobuf copy's ByteString.
package phenotype;

public abstract class MessageInput {
}
