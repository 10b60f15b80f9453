package core;

/** The discovery runtime's log under the name the mDNS classes use (common.AbstractBase). */
public abstract class AbstractBase extends common.AbstractBase {
}
