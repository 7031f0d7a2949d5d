/*
 * Groups several unrelated callbacks that share two untyped fields, messenger and sink, whose
 * meaning depends on which constructor built the object. h returns a Boolean from a tracked
 * session's state and a bundle's status, and a decodes a response body as JSON and closes the
 * response. onComplete forwards an Intent, and then removes a key from a registry. The IBinder
 * constructor picks a messaging channel from the binder's interface descriptor. Each method casts
 * the fields to the types it needs, so calling one on an instance built for another throws
 * ClassCastException.
 */
package app.dispatch3;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import androidx.room.RoomDatabase;

import com.google.android.gms.cloudmessaging.zza;
import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonToken;

import transport.k0_2;
import transport.m0_2;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Objects;

public final class MessengerIpcClient implements m0_2, ba.c_2, ba.a_2, zi.f_2 {

    public final Object messenger;
    public final Object sink;

    public MessengerIpcClient(Object obj, Object sink) {
        this.messenger = obj;
        this.sink = sink;
    }

    @Override
    public Object h() {
        com.google.android.play.core.assetpacks.i_2 assetPackManager = (com.google.android.play.core.assetpacks.i_2) this.messenger;
        Bundle bundle = (Bundle) this.sink;
        Objects.requireNonNull(assetPackManager);
        int sessionId = bundle.getInt("session_id");
        // Session id 0, or an id that is not in the map, yields TRUE without any status being
        // read.
        if (sessionId == 0) {
            return Boolean.TRUE;
        }
        if (!assetPackManager.e.containsKey(sessionId)) {
            return Boolean.TRUE;
        }
        k0_2 assetPackStateUpdateListener = (k0_2) assetPackManager.e.get(sessionId);
        // A tracked state of 6 yields FALSE whatever the bundle's status is.
        if (assetPackStateUpdateListener.c.d == 6) {
            return Boolean.FALSE;
        }
        String assetPackName = com.google.android.play.core.assetpacks.i_2.f(bundle);
        int status = bundle.getInt(s4.b_2.r("status", assetPackName));
        return !s4.b_2.z(assetPackStateUpdateListener.c.d, status);

    }

    public MessengerIpcClient(RoomDatabase db) {
        sink = db;
        // Identity-based set: elements are compared with ==, not equals, so distinct but equal
        // objects are all kept.
        messenger = Collections.newSetFromMap(new IdentityHashMap<>());
    }

    @Override
    public Object a(Object obj) {
        ii.z_2 response = (ii.z_2) obj;
        fd.g_2 gson = (fd.g_2) messenger;
        ii.z_2.a_2 readable = response.a;
        // The reader is built once and cached on the response, so later calls reuse it.
        if (readable == null) {
            ui.h_2 source = response.f();
            ii.r_2 contentType = response.b();
            Charset charset = contentType != null ? contentType.a(bi.a_2.b) : null;
            if (charset == null) {
                charset = bi.a_2.b;
            }
            readable = new ii.z_2.a_2(source, charset);
            response.a = readable;
        }
        Objects.requireNonNull(gson);
        md.a_2 jsonReader = new md.a_2(readable);
        jsonReader.c = false;

        try {
            Object fromJson = ((fd.q_2) this.sink).a(jsonReader);
            // Any token after the value other than end of document fails the parse, so trailing
            // content is rejected.
            if (jsonReader.w0() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return fromJson;
        } finally {
            // Closing in finally releases the response on success and on parse failure alike.
            response.close();
        }
    }

    @Override
    public void onComplete(ba.g_2 task) {
        ((cd.e_2) this.messenger).a((Intent) this.sink);
    }

    @Override
    public Object then(ba.g_2 task) {
        cd.t_2 registerImpl = (cd.t_2) this.messenger;
        String key = (String) this.sink;
        // The removal happens under the registry's own lock, and the task is returned unchanged.
        synchronized (registerImpl) {
            registerImpl.b.remove(key);
            return task;
        }
    }

    public MessengerIpcClient(IBinder messenger) throws RemoteException {
        String descriptor = messenger.getInterfaceDescriptor();
        // The descriptor selects a platform Messenger or a zza wrapper, and the field for the
        // other channel is set to null.
        if ("android.os.IMessenger".equals(descriptor)) {
            this.messenger = new Messenger(messenger);
            this.sink = null;
        } else if ("com.google.android.gms.iid.IMessengerCompat".equals(descriptor)) {
            this.sink = new zza(messenger);
            this.messenger = null;
        } else {
            String descriptorText = String.valueOf(descriptor);
            // A null descriptor becomes "null" through String.valueOf, so the warning always names
            // something before the throw, and no instance is created.
            Log.w("MessengerIpcClient", descriptorText.length() != 0 ? "Invalid interface descriptor: ".concat(descriptorText) : new String("Invalid interface descriptor: "));
            throw new RemoteException();
        }
    }
}
