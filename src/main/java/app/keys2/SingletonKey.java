/*
 * Declares sixteen KeyBase instances, keyA to keyP, each created once when the class loads and
 * shared from then on.
 */
package app.keys2;

import app.http.KeyBase;

public final class SingletonKey extends KeyBase {
  /**
   * The class declares no fields or methods of its own. Nothing here sets these constants apart
   * except which reference a caller holds.
   */
  public static final SingletonKey keyA = new SingletonKey();
  public static final SingletonKey keyB = new SingletonKey();
  public static final SingletonKey keyC = new SingletonKey();
  public static final SingletonKey keyD = new SingletonKey();
  public static final SingletonKey keyE = new SingletonKey();
  public static final SingletonKey keyF = new SingletonKey();
  public static final SingletonKey keyG = new SingletonKey();
  public static final SingletonKey keyH = new SingletonKey();
  public static final SingletonKey keyI = new SingletonKey();
  public static final SingletonKey keyJ = new SingletonKey();
  public static final SingletonKey keyK = new SingletonKey();
  public static final SingletonKey keyL = new SingletonKey();
  public static final SingletonKey keyM = new SingletonKey();
  public static final SingletonKey keyN = new SingletonKey();
  public static final SingletonKey keyO = new SingletonKey();
  public static final SingletonKey keyP = new SingletonKey();
}
