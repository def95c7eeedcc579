// Stand-in for the background part of the server-sent-events library whose client the tree keeps in
// src/main/java/sse (that part is neither in the tree nor served): what the app's stream callbacks
// implement.
package ib;

import sse.BelviViaViewModel;

public interface BackgroundEventHandler {
   /** A message event arrived. */
   void onMessage(BelviViaViewModel event);

   /** The server ended the stream. */
   void onClosed();

   /** The stream could not be opened or read; nothing more arrives. */
   void onError(Exception error);
}
