/*
 * Static helpers used across the app: state guards for ad sessions and arguments that throw
 * IllegalStateException or IllegalArgumentException, creation of instance providers, byte-order
 * reads and writes on arrays, copying character data into a Netty buffer, a set hash, a small
 * dispatcher for calls on script objects, and a floor-style modulo. The helpers share no state and
 * can be called in any order.
 */
package app.galranex;

import android.text.TextUtils;

import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.Set;

import ads.AdSessionContext;

import adsession.AdSession;
import adsession.Owner;

import app.eval.EvalContext;

import fallback.SizedInstanceProvider;

import app.core.FunctionUtils;
import app.core.JsFunction;
import app.core.JsIdentifier;
import js.JsObject;
import app.core.JsValue;

import provider.DefaultInstanceProvider;
import provider.InstanceProvider;

import io.grpc.netty.shaded.io.netty.util.CharsetUtil;
import io.grpc.netty.shaded.io.netty.util.internal.MathUtil;

public class CommonUtils {

    /**
     * A check to see if the passed adSession has not already been finished.
     * @param adSession The adSession to be checked.
     */
    public static void checkNotFinished(AdSession adSession) {
        if (adSession.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
    }

    /**
     * A check to see if the passed adSession has started but not yet finished.
     *
     * @param adSession The adSession to be checked.
     */
    public static void checkStartedAndNotFinished(AdSession adSession) {
        if (!adSession.started) {
            throw new IllegalStateException("AdSession is not started");
        }

        if (adSession.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
    }

    /**
     * A check to see if the passed adSession expects impression events to be sent from this party.
     * @param adSession The adSession to be checked.
     */
    public static void checkImpressionOwner(AdSession adSession) {
        AdSessionContext adSessionContext = adSession.context;
        // Only a NATIVE impression owner passes; any other owner, including null, falls through to
        // the exception.
        if (Owner.NATIVE == (Owner) adSessionContext.impressionOwner) {
            return;
        }

        throw new IllegalStateException("Impression event is not expected from the Native AdSession");
    }

    public static InstanceProvider createDefault() {
        // While there is no shared default instance, a fresh DefaultInstanceProvider is returned;
        // once one exists, a SizedInstanceProvider with a size of 10 is returned instead.
        if (DefaultInstanceProvider.sharedInstance == null) {
            return new DefaultInstanceProvider();
        } else {
            return new SizedInstanceProvider(10);
        }
    }

    public static <T> T newProviderInstance(Class<?> implClass, Class<T> serviceClass) {
        try {
            // asSubclass throws ClassCastException when implClass is not a subtype of
            // serviceClass, and getConstructor needs a public no-argument constructor; both
            // failures, and any thrown by the constructor, are wrapped in
            // ServiceConfigurationError.
            return implClass.asSubclass(serviceClass).getConstructor().newInstance();
        } catch (Exception x) {
            throw new ServiceConfigurationError("Provider " + implClass.getName() + " could not be instantiated.", x);
        }
    }

    public static short readShortBE(byte[] buf, int offset) {
        // Masking with 0xFF stops sign extension of negative bytes; bytes 0x12, 0x34 give 0x1234.
        return (short) (((buf[offset] & 0xFF) << 8) | ((buf[offset + 1] & 0xFF)));
    }

    public static short readShortLE(byte[] buf, int offset) {
        // The same bytes 0x12, 0x34 read low byte first give 0x3412.
        return (short) (((buf[offset] & 0xFF)) | ((buf[offset + 1] & 0xFF) << 8));
    }

    public static int readIntLE(byte[] buf, int offset) {
        // The byte at offset is least significant: 01 00 00 00 reads as 1, and a last byte of 0x80
        // or above yields a negative int.
        return (buf[offset] & 0xFF) | ((buf[offset + 1] & 0xFF) << 8) |
                ((buf[offset + 2] & 0xFF) << 16) | ((buf[offset + 3] & 0xFF) << 24);    }

    public static int writeIntBE(int i, byte[] buffer, int index) {
        // Writes the most significant byte first, so 1 becomes 00 00 00 01. The index increments
        // are local, so the caller advances its own position by the returned count of 4.
        buffer[index++] = (byte) ((i >> 24) & 0xFF);
        buffer[index++] = (byte) ((i >> 16) & 0xFF);
        buffer[index++] = (byte) ((i >> 8) & 0xFF);
        buffer[index++] = (byte) (i & 0xFF);
        return 4;
    }

    public static int writeIntLE(int i, byte[] buffer, int index) {
        // Writes the least significant byte first, so 1 becomes 01 00 00 00, which readIntLE reads
        // back as 1.
        buffer[index++] = (byte) (i & 0xFF);
        buffer[index++] = (byte) ((i >> 8) & 0xFF);
        buffer[index++] = (byte) ((i >> 16) & 0xFF);
        buffer[index++] = (byte) ((i >> 24) & 0xFF);
        return 4;
    }

    public static void writeCharSequence(io.grpc.netty.shaded.io.netty.buffer.ByteBuf buffer, int index, CharSequence charSequence) {
        if (charSequence instanceof io.grpc.netty.shaded.io.netty.util.AsciiString) {
            io.grpc.netty.shaded.io.netty.util.AsciiString buf = (io.grpc.netty.shaded.io.netty.util.AsciiString) charSequence;
            int len = charSequence.length();
            io.grpc.netty.shaded.io.netty.buffer.ByteBufAllocator allocator = io.grpc.netty.shaded.io.netty.buffer.ByteBufAllocator.DEFAULT;
            if (MathUtil.isOutOfBounds(0, len, buf.length())) {
                throw new IndexOutOfBoundsException("expected: 0 <= srcIdx(" + 0 + ") <= srcIdx + length(" + len + ") <= " + "srcLen(" + buf.length() + ')');
            }
            // AsciiString already holds one byte per char, so its backing array is copied directly
            // from arrayOffset; like setCharSequence, this writes at index without moving the
            // buffer's writer index.
            buffer.setBytes(index, buf.array(), buf.arrayOffset() + 0, len);
        } else {
            // Any other CharSequence is encoded as US-ASCII.
            buffer.setCharSequence(index, charSequence, CharsetUtil.US_ASCII);
        }
    }

    public static int hashCodeOfSet(Set<?> set) {
        int hash = 0;
        for (Object o : set) {
            // Sums element hashes with nulls counting 0, as Set.hashCode requires, so the result
            // does not depend on iteration order; {1, 2} gives 3, and overflow wraps silently.
            hash += null != o ? o.hashCode() : 0;
        }

        return hash;
    }

    public static JsValue evaluateObjectFunction(JsObject object, JsValue function, EvalContext ctx, List argValues) {
        // The callee must be a JsIdentifier; any other JsValue fails the cast with
        // ClassCastException.
        String name = ((JsIdentifier) function).name;
        //functions inside a object
        if (object.has(name)) {
            JsValue objFunction = object.get(name);
            if (!(objFunction instanceof JsFunction)) {
                throw new IllegalArgumentException(String.format("%s is not a function", name));
            }
            JsFunction jsFunction = (JsFunction) objFunction;
            return jsFunction.evaluate(ctx, argValues);
        } else if ("hasOwnProperty".equals(name)) {
            FunctionUtils.checkArity("hasOwnProperty", 1, argValues);
            // The single argument is resolved in the context before conversion, so a variable name
            // is looked up rather than used literally.
            String currentName = ctx.resolve((JsValue) argValues.get(0)).asString();
            return object.has(currentName) ? JsValue.TRUE : JsValue.FALSE;
        } else {
            throw new IllegalArgumentException(String.format("Object has no function %s", name));
        }
    }

    public static void checkNotNull(Object reference, String errorMessage) {
        if (null == reference) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static void checkNotEmpty(String argument, String errorMessage) {
        // Rejects both null and the zero-length string.
        if (TextUtils.isEmpty(argument)) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    // Euclidean modulo (result is always non-negative, assuming y > 0)
    public static final int floorMod(int x, int y) {
        final int r = x % y;
        // Java's % keeps the sign of x, so -7 % 3 is -1, and adding y gives 2; positive remainders
        // such as 7 % 3 = 1 pass through unchanged.
        return (r < 0) ? r + y : r;
    }
}
