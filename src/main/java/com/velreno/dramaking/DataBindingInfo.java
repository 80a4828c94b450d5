package com.velreno.dramaking;

/**
 * INTERNAL
 */
public class DataBindingInfo {}
