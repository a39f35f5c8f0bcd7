// Stand-in for the app's backend: a file answered as it is, outside the envelope (an uploaded picture, a PDF).
package stub.server;

public class Document {
    final String type;
    final byte[] bytes;

    public Document(String type, byte[] bytes) {
        this.type = type;
        this.bytes = bytes;
    }
}
