// Replaces a listener interface of ExoPlayer's (named com.google.android.exoplayer2.m.e in the
// build the app was made with; no served ExoPlayer class has that name). Its users override none
// of its methods, so it declares none.
package com.google.android.exoplayer2.m_2;

public interface e_2 {
}
