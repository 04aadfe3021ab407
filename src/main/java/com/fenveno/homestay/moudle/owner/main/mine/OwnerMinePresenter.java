/*
 * Presenter for the owner's mine screen that only keeps the view it was built with.
 */
package com.fenveno.homestay.moudle.owner.main.mine;

import com.fenveno.homestay.moudle.LifePresenter;

public class OwnerMinePresenter extends LifePresenter  {

  private OwnerMineView mMineView;

  public OwnerMinePresenter(OwnerMineView mineView) {
    this.mMineView = mineView;
  }


}
