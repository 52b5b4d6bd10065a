/*
 * Reads lines of text from an input stream through an 8192-byte buffer, decoding them with the one
 * charset the constructor accepts. b() looks for a line feed in the buffered bytes and returns the
 * text before it, dropping one carriage return just before the feed. When no feed is buffered, it
 * copies the pending bytes into a growing byte stream, refills with a(), and repeats. b() and
 * close() lock on the wrapped stream, and close() nulls the buffer so later reads fail.
 */
package n4;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class b_2 implements Closeable {
    // Read position and end of valid data in g.
    public int h;
    public int i;
    public final InputStream e;
    public final Charset f;
    public byte[] g;

    public b_2(InputStream in, Charset charset) {
        if (charset == null) {
            throw null;
        } else if (charset.equals(c_2.a)) {
            this.e = in;
            this.f = charset;
            this.g = new byte[8192];
        } else {
            throw new IllegalArgumentException("Unsupported encoding");
        }
    }

    /**
     * Refills the whole buffer and resets h to 0. End of stream throws EOFException, so text after
     * the last line feed is never returned.
     */
    public final void a() throws IOException {
        InputStream inputStream = this.e;
        byte[] buffer = this.g;
        int read = inputStream.read(buffer, 0, buffer.length);
        if (read != -1) {
            this.h = 0;
            this.i = read;
            return;
        }
        throw new EOFException();
    }

    public String b() throws IOException {
        synchronized (this.e) {
            if (this.g == null) {
                throw new IOException("LineReader is closed");
            }
            if (this.h >= this.i) {
                a();
            }
            for (int pos = this.h; pos != this.i; pos++) {
                byte[] buffer = this.g;
                if (buffer[pos] == 10) {
                    int start = this.h;
                    int end = pos;
                    // For "ab\r\n" at h=0 the feed is at 3, end becomes 2 and "ab" comes back; the
                    // pos != start check keeps an empty line from looking before h.
                    if (pos != start && buffer[pos - 1] == 13) {
                        end = pos - 1;
                    }
                    String line = new String(buffer, start, end - start, this.f.name());
                    this.h = pos + 1;
                    return line;
                }
            }
            // The line continues past the buffered data.
            ByteArrayOutputStream out = new ByteArrayOutputStream((this.i - this.h) + 80) {
                @Override
                public String toString() {
                    int length = (count > 0 && buf[count - 1] == 13) ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, b_2.this.f.name());
                    } catch (UnsupportedEncodingException ex) {
                        throw new AssertionError(ex);
                    }
                }
            };
            while (true) {
                int start = this.h;
                out.write(this.g, start, this.i - start);
                // With i at -1, a failed refill leaves h >= i, so the next call refills rather
                // than rereading bytes already copied.
                this.i = -1;
                a();
                for (int pos = this.h; pos != this.i; pos++) {
                    if (this.g[pos] == 10) {
                        int lineStart = this.h;
                        if (pos != lineStart) {
                            out.write(this.g, lineStart, pos - lineStart);
                        }
                        this.h = pos + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (this.e) {
            if (this.g != null) {
                this.g = null;
                this.e.close();
            }
        }
    }
}
