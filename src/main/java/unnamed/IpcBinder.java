/*
 * Wraps a bound IBinder according to its interface descriptor: one decoded descriptor gets a
 * Messenger and another gets a zzj, so exactly one of the two fields is set. Any other descriptor
 * is logged as a warning and rejected with RemoteException.
 */
package unnamed;

import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.google.firebase.iid.zzj;

import strings.StringDecoder;

public final class IpcBinder {
    public final Messenger messenger;
    public final zzj iidService;

    public IpcBinder(IBinder service) throws RemoteException {
        String descriptor = service.getInterfaceDescriptor();
        if (StringDecoder.decode(4696).equals(descriptor)) {
            this.messenger = new Messenger(service);
            this.iidService = null;
        } else if (StringDecoder.decode(4697).equals(descriptor)) {
            this.iidService = new zzj(service);
            this.messenger = null;
        } else {
            String str = StringDecoder.decode(4698);
            String valueOf = String.valueOf(descriptor);
            // String.valueOf turns a null descriptor into "null", so the logged message always
            // names something.
            Log.w(StringDecoder.decode(4699), valueOf.length() != 0 ? str.concat(valueOf) : new String(str));
            throw new RemoteException();
        }
    }
}
