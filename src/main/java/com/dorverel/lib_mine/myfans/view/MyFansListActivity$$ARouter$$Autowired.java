package com.dorverel.lib_mine.myfans.view;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Injects MyFansListActivity's @Autowired field "data" from its intent's extras, as ARouter's
 * annotation processor would generate it.
 */
public class MyFansListActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    MyFansListActivity substitute = (MyFansListActivity)target;
    substitute.data = substitute.getIntent().getExtras() == null ? substitute.data : substitute.getIntent().getExtras().getString("data", substitute.data);
  }
}
