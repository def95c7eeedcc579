package sse;

import logging.Logger2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.util.regex.Pattern;

public final class EventStreamParser {
   public static final Pattern DIGITS_PATTERN = Pattern.compile("^[\\d]+$");
   public byte[] buffer;
   public int dataLength;
   public ByteArrayOutputStream eventData;
   public String eventType;
   public ByteArrayOutputStream fieldBuffer;
   public String fieldName;
   public boolean hasDataField;
   public final Logger2 listener;
   public String lastEventId;
   public int lineLength;
   public final LineReader reader;
   public int position;
   public final URI uri;
   public boolean appendNewline;
   public boolean discarding;
   public boolean ignoringField;
   public boolean pendingCr;

   public EventStreamParser(InputStream stream, URI uri, int bufferSize, Logger2 listener) {
      this.reader = new LineReader(stream, bufferSize);
      this.uri = uri;
      this.listener = listener;
      this.eventData = new ByteArrayOutputStream(1000);
   }

   public final void fillBuffer() throws IOException, AppEnvironment {
      boolean lineWasComplete = this.pendingCr;
      LineReader reader = this.reader;
      int consumed = reader.position;
      byte[] bytes = reader.buffer;
      boolean lineComplete = false;
      // move the unread bytes to the front of the buffer
      if (consumed > 0) {
         int count = reader.count;
         if (count > consumed) {
            System.arraycopy(bytes, consumed, bytes, 0, count - consumed);
         }
      }

      reader.count -= reader.position;
      reader.lineEnd = 0;
      reader.lineStart = 0;
      reader.position = 0;

      while(true) {
         int start = reader.position;
         if (start < reader.count) {
            // a CR at the end of the previous read may be followed by its LF
            if (reader.skipLf) {
               reader.skipLf = false;
               if (bytes[start] == 10) {
                  start++;
                  reader.position = start;
                  reader.lineStart++;
               }
            }

            int end;
            int limit;
            while(true) {
               end = reader.position;
               limit = reader.count;
               if (end >= limit) {
                  break;
               }

               byte value = bytes[end];
               if (value == 10 || value == 13) {
                  break;
               }

               end++;
               reader.position = end;
            }

            reader.lineEnd = end;
            if (end != limit) {
               int next = end + 1;
               reader.position = next;
               if (bytes[end] == 13) {
                  if (next == limit) {
                     reader.skipLf = true;
                  } else if (bytes[next] == 10) {
                     reader.position = end + 2;
                  }
               }

               lineComplete = true;
               break;
            }
         }

         int filled = reader.count;
         if (filled == bytes.length) {
            break;
         }

         int read = reader.input.read(bytes, filled, bytes.length - filled);
         if (read < 0) {
            reader.eof = true;
            break;
         }

         reader.count += read;
      }

      this.pendingCr = lineComplete;
      this.buffer = bytes;
      int lineStart = this.position = reader.lineStart;
      int length = reader.lineEnd - lineStart;
      this.lineLength = length;
      if (length == 0 && reader.eof) {
         throw new AppEnvironment("Stream closed by server");
      } else {
         if (lineWasComplete) {
            this.dataLength = length;
         } else {
            this.dataLength += length;
         }

      }
   }

   public final void resetEventState() {
      this.hasDataField = false;
      this.appendNewline = false;
      this.eventType = null;
      this.fieldName = null;
      this.resetFieldBuffer();
      if (this.eventData.size() != 0) {
         if (this.eventData.size() > 1000) {
            this.eventData = new ByteArrayOutputStream(1000);
         } else {
            this.eventData.reset();
         }
      }

   }

   public final void resetFieldBuffer() {
      if (this.fieldBuffer != null) {
         if (this.fieldBuffer.size() > 1000) {
            this.fieldBuffer = null;
         } else {
            this.fieldBuffer.reset();
         }
      }

   }

   public final ChapterPage nextEvent() throws AuthStateListenerAdapter {
      ChapterPage event;
      do {
         try {
            this.fillBuffer();
         } catch (IOException e) {
            throw new InstallationIdContinuation(e);
         }

         event = null;
         if (this.discarding) {
            if (this.pendingCr && this.dataLength == 0) {
               this.discarding = false;
               this.resetEventState();
            }
         } else if (this.ignoringField) {
            this.ignoringField = !this.pendingCr;
         } else if (this.pendingCr && this.dataLength == 0) {
            // an empty line ends the current event
            if (this.hasDataField) {
               String data = null;
               try {
                  data = this.eventData.toString(Charsets.UTF_8.name());
               } catch (UnsupportedEncodingException e) {
               }

               event = new BelviViaViewModel(this.eventType, data, this.lastEventId, this.uri);
               this.resetEventState();
               this.listener.getClass();
            } else {
               this.resetEventState();
            }
         } else {
            if (this.fieldName == null) {
               int colon;
               for(colon = 0; colon < this.lineLength && this.buffer[this.position + colon] != 58; ++colon) {
               }

               this.resetFieldBuffer();
               String name;
               if (colon != this.lineLength || this.pendingCr) {
                  if (colon == 0) {
                     name = "";
                  } else {
                     name = new String(this.buffer, this.position, colon, Charsets.UTF_8);
                  }

                  int length = this.lineLength;
                  // skip the colon and one following space
                  if (colon < length) {
                     int next = colon + 1;
                     if (next < length && this.buffer[this.position + next] == 32) {
                        colon += 2;
                     } else {
                        colon = next;
                     }
                  }

                  this.position += colon;
                  this.lineLength = length - colon;
               } else {
                  name = null;
               }

               this.fieldName = name;
               if (name == null) {
                  this.ignoringField = !this.pendingCr;
                  continue;
               }
            }

            if (this.fieldName.equals("data")) {
               if (this.appendNewline) {
                  this.eventData.write(10);
               }

               if (this.lineLength != 0) {
                  this.eventData.write(this.buffer, this.position, this.lineLength);
               }

               this.appendNewline = this.pendingCr;
               this.hasDataField = true;
               if (this.pendingCr) {
                  this.fieldName = null;
               }
            } else if (!this.pendingCr) {
               if (this.fieldBuffer == null) {
                  this.fieldBuffer = new ByteArrayOutputStream(1000);
               }

               this.fieldBuffer.write(this.buffer, this.position, this.lineLength);
            } else {
               String name = this.fieldName;
               this.fieldName = null;
               String value;
               if (this.fieldBuffer != null && this.fieldBuffer.size() != 0) {
                  this.fieldBuffer.write(this.buffer, this.position, this.lineLength);
                  value = null;
                  try {
                     value = this.fieldBuffer.toString(Charsets.UTF_8.name());
                  } catch (UnsupportedEncodingException e) {
                  }

                  this.resetFieldBuffer();
               } else if (this.lineLength == 0) {
                  value = "";
               } else {
                  value = new String(this.buffer, this.position, this.lineLength, Charsets.UTF_8);
               }

               switch(name) {
               case "":
                  event = new CommentEvent(value);
                  break;
               case "id":
                  if (!value.contains("\u0000")) {
                     this.lastEventId = value;
                  }
                  break;
               case "event":
                  this.eventType = value;
                  break;
               case "retry":
                  if (DIGITS_PATTERN.matcher(value).matches()) {
                     event = new AppComponent(Long.parseLong(value));
                  }
                  break;
               default:
                  break;
               }
            }
         }
      } while (event == null);

      return event;
   }

   public final class NullInputStream extends InputStream {
      @Override
      public final int read() {
         throw null;
      }

      @Override
      public final void close() {
         throw null;
      }
   }
}
