/*
 * Abstract subtype of the deep-recursive function base that adds no members.
 */
package coroutines.deep;

import app.http.DeepRecursiveFunctionBase;

public abstract class DeepRecursiveBase extends DeepRecursiveFunctionBase {
}
