/*
 * Shared java.util.logging logger for warnings from the stream classes.
 */
package bytestream;

import java.util.logging.Logger;

public abstract class OkioLog {
    public static final Logger logger = Logger.getLogger("okio.Okio");
}
