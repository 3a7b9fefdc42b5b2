// maker's framework stand-in
package db;

import java.util.ArrayList;

public class Site
  {
  private ArrayList<Module> m_modules = new ArrayList<Module>();

  public void addModule(Module module,DBConnection db)
    {
    m_modules.add(module);
    module.init(this,db);
    }

  public ViewDef getViewDef(String name)
    {
    for (Module module : m_modules)
      {
      ViewDef view_def = module.newViewDef(name,this);
      if (view_def != null)
        return view_def;
      }
    return null;
    }
  }
