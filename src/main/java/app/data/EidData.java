package app.data;

/**
 * The eID data handed to EidLinkSE.c; nothing is read from it.
 */
public class EidData {
}
