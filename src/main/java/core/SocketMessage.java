package core;

/**
 * A complete message received on a socket, as handed to the socketcraft message listener's a(msg);
 * no member of it is read.
 */
public class SocketMessage {
}
