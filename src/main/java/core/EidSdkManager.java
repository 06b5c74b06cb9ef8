package core;

/**
 * One frame received on a socket, as handed to the socketcraft message listener's b(frame); no
 * member of it is read.
 */
public class EidSdkManager {
}
