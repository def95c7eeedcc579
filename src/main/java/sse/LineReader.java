package sse;

import java.io.InputStream;

/**
 * The parser's read buffer over the response body: bytes [0, count) hold what has been read, the
 * current line spans [lineStart, lineEnd), and position is where scanning goes on.
 */
public final class LineReader {
   public final InputStream input;
   public final byte[] buffer;
   public int count;
   public int position;
   public int lineStart;
   public int lineEnd;
   public boolean skipLf;
   public boolean eof;

   public LineReader(InputStream input, int bufferSize) {
      this.input = input;
      this.buffer = new byte[bufferSize];
   }
}
