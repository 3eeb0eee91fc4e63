/*
 * Receives Binder calls for ResultReceiverInterface and passes each result code and optional
 * Bundle to the wrapped ResultReceiver. The constructor registers this object under the
 * descriptor, and asBinder returns it, so one object serves as both the local interface and its
 * Binder.
 */
package app.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.os.ResultReceiver;

public final class ResultReceiverStub extends Binder implements ResultReceiverInterface {
    public static final int DEFAULT_CODE;
    public final ResultReceiver receiver;

    static {
        DEFAULT_CODE = 0;
    }

    public ResultReceiverStub(ResultReceiver resultReceiver) {
        this.receiver = resultReceiver;
        attachInterface(this, ResultReceiverInterface.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel data, Parcel reply, int flags) throws RemoteException {
        // User transaction codes must carry this interface's descriptor
        if (i >= 1 && i <= 16777215) {
            // enforceInterface throws SecurityException when the incoming token does not match the
            // descriptor, so such a call stops here.
            data.enforceInterface(ResultReceiverInterface.DESCRIPTOR);
        }
        // Descriptor query transaction
        if (i == 1598968902) {
            // This code lies outside 1 to 16777215, so the query is answered without the
            // descriptor check.
            reply.writeString(ResultReceiverInterface.DESCRIPTOR);
            return true;
        } else if (i != 1) {
            return super.onTransact(i, data, reply, flags);
        } else {
            // Code 1 carries an int result code, then an int flag. A non-zero flag means a Bundle
            // follows, and zero gives null; for example, a caller sending 5 then 0 delivers code 5
            // with no Bundle.
            int resultCode = data.readInt();
            Parcelable.Creator creator = Bundle.CREATOR;
            Bundle bundle = (Bundle) (data.readInt() != 0 ? creator.createFromParcel(data) : null);
            this.receiver.a(resultCode, bundle);
            return true;
        }
    }
}
