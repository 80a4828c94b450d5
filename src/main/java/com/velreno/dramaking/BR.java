package com.velreno.dramaking;

/**
 * A data binding class to access all the variables in layouts.
 */
public class BR {
  /**
   * Zero is reserved for _all. Each layout variable below has its own id.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int all_notification_model = 2;

  public static final int allvideoAdapter = 3;

  public static final int likevideoAdapter = 4;

  public static final int model = 5;

  public static final int viewModel = 6;
}
