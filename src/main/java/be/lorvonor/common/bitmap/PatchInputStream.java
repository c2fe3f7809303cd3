package be.lorvonor.common.bitmap;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Makes skip() keep skipping until n bytes are passed or the end is reached, instead of stopping
 * at a short count.
 */
public class PatchInputStream extends FilterInputStream {

    public PatchInputStream(InputStream in) {
        super(in);
    }

    @Override
    public long skip(long n) throws IOException {

        long m = 0l;
        while (m < n) {
            long _m = in.skip(n - m);
            if (_m == 0l) {
                // skip() may return 0 before the end; read one byte to see whether data is left
                if (read() < 0) {
                    break;
                }
                _m = 1l;
            }
            m += _m;
        }
        return m;
    }
}
