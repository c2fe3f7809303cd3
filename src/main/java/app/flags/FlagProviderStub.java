/*
 * Receives Binder transactions for a flag-lookup interface and answers them from this same object
 * viewed as a FlagProvider. onTransact checks the interface token for ordinary call codes and lets
 * Binder's base class handle higher codes. It then switches on the code: 1 hands over a remote
 * binding, and 2 to 5 read a flag name, a default and an extra int, ask the provider for a
 * boolean, int, long or string value, and write it back after the no-exception header. Callers
 * must write arguments in exactly the order each case reads them.
 */
package app.flags;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import flagprovider.FlagProvider;
import flagprovider.FlagProviderImpl;

import wrapper.RemoteObject;

/**
 * Binder stub for the flag provider interface; hands incoming transactions to the implementation.
 */
public class FlagProviderStub extends Binder implements IInterface {
    public FlagProviderStub() {
        // Registers this object under its descriptor, so local callers get it back from
        // queryLocalInterface and the enforceInterface check below has a token to match.
        attachInterface(this, "com.google.android.gms.flags.IFlagProvider");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // 16777215 is the last user call code; higher codes are system transactions such as
        // interface queries, which the base class answers.
        if (code <= 16777215) {
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        FlagProvider provider = (FlagProviderImpl) this;
        switch (code) {
            case 1:
                provider.init(RemoteObject.Binding.fromBinder(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 2:
                String name = data.readString();
                int version = ParcelCodec.version;
                boolean defaultValue = data.readInt() != 0;
                boolean booleanFlagValue = provider.getBooleanFlagValue(name, defaultValue, data.readInt());
                reply.writeNoException();
                // Booleans travel as ints: true becomes 1 and false 0, matching how the default
                // was read with readInt() != 0.
                int encoded = 0;
                if (booleanFlagValue) {
                    encoded = 1;
                }
                reply.writeInt(encoded);
                return true;
            case 3:
                int intFlagValue = provider.getIntFlagValue(data.readString(), data.readInt(), data.readInt());
                reply.writeNoException();
                reply.writeInt(intFlagValue);
                return true;
            case 4:
                long longFlagValue = provider.getLongFlagValue(data.readString(), data.readLong(), data.readInt());
                reply.writeNoException();
                reply.writeLong(longFlagValue);
                return true;
            case 5:
                String stringFlagValue = provider.getStringFlagValue(data.readString(), data.readString(), data.readInt());
                reply.writeNoException();
                reply.writeString(stringFlagValue);
                return true;
            default:
                return false;
        }
    }
}
