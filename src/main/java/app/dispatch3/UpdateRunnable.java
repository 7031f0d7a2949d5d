/*
 * Runs one of two deferred tasks. Kind 0 calls a on the callback held by the target. Any other
 * kind stores the text on an RTSP listener, registers the transport's listener with the client by
 * channel when one exists, and then calls i on the listener's owner.
 */
package app.dispatch3;

import app.dispatch.FragmentCallback;

// Runs one of two deferred tasks, chosen by kind.
public final class UpdateRunnable implements Runnable {
   public final int kind;
   public final Object target;
   public final String text;
   public final Object source;

   public UpdateRunnable(Object target, String text, Object source, int kind) {
      this.kind = kind;
      this.target = target;
      this.text = text;
      this.source = source;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         ((androidx.room.b_2)this.target).a.a();
         return;
      default:
         com.google.android.exoplayer2.source.rtsp.b_2 loadable = (com.google.android.exoplayer2.source.rtsp.b_2)this.target;
         String value = this.text;
         com.google.android.exoplayer2.source.rtsp.a_2 transport = (com.google.android.exoplayer2.source.rtsp.a_2)this.source;
         // loadable.c must be a FragmentCallback whose target is this listener type, or the casts
         // throw.
         com.google.android.exoplayer2.source.rtsp.f_2.c_2 listener = (com.google.android.exoplayer2.source.rtsp.f_2.c_2)((FragmentCallback)loadable.c).target;
         listener.c = value;
         com.google.android.exoplayer2.source.rtsp.g_2.a_2 interleavedListener = transport.h();
         // When transport.h returns null, the channel map and the flag stay unchanged, but i still
         // runs.
         if (interleavedListener != null) {
            com.google.android.exoplayer2.source.rtsp.d_2 client = listener.this$0.e;
            int channel = transport.d();
            client.j.d.put(channel, interleavedListener);
            listener.this$0.u = true;
         }

         listener.this$0.i();
      }
   }
}
