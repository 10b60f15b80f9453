/*
 * Empty abstract class that adds no members to AbstractBase.
 */
package text.regex;

import common.AbstractBase;

public abstract class RegexBase extends AbstractBase {
}
