/*
 * Only compile-time int constants: code that references BR.x gets the literal number inlined, so
 * changing a value means recompiling every class that uses it.
 */
package com.sydevex.application;

/**
 * Binding-variable ids for this module's layouts. Each field's value is the index that setVariable
 * and notifyPropertyChanged use, and _all = 0 stands for every variable at once, so the ids must
 * stay in step with the layouts that use them.
 */
public class BR {
  public static final int _all = 0;

  /**
   * Ids after _all run 1 to 23 in alphabetical order of the names, so adding a variable shifts the
   * ids that sort after it.
   */
  public static final int activityVM = 1;

  public static final int adapter = 2;

  public static final int click = 3;

  public static final int event = 4;

  public static final int headData = 5;

  public static final int height = 6;

  public static final int img = 7;

  public static final int imgId = 8;

  public static final int imgId2 = 9;

  public static final int item = 10;

  public static final int msg = 11;

  public static final int msg2 = 12;

  public static final int selected = 13;

  public static final int title = 14;

  public static final int titleViewMode = 15;

  public static final int titleViewModel = 16;

  public static final int type = 17;

  public static final int viewMode = 18;

  public static final int viewModel = 19;

  public static final int visible = 20;

  public static final int visible2 = 21;

  public static final int vm = 22;

  public static final int weight = 23;
}
