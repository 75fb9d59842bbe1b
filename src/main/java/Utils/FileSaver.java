package Utils;

/**
 * JPEGEncoder holds a field of this type and calls nothing on it.
 */
public class FileSaver {
}
