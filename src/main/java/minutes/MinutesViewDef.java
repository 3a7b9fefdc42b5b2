/*
 * Defines how minutes records are listed and edited: ordered by date, split into year tabs, with a
 * required date shown as M/d, a rich-text text column and a one-to-many link to the table named
 * from plus "_attachments". newView returns a MinutesView that carries the module name so its list
 * links can address the module.
 */
package minutes;

import db.AccessPolicy;
import db.OneToMany;
import db.OrderBy;
import db.Request;
import db.SectionDef;
import db.SimpleDateValueRenderer;
import db.View;
import db.ViewDef;
import db.column.Column;
import db.column.TextAreaColumn;

public class MinutesViewDef extends ViewDef
  {
  private String m_module_name;
  
  public MinutesViewDef(String name,String from,AccessPolicy access_policy,String module_name)
    {
    super(name);
    m_module_name = module_name;
    setAccessPolicy(access_policy);
    setDefaultOrderBy("date");
    setFrom(from);
    setRecordName("Minute");
    setRichTextEditId("text");
    setSectionDef(new SectionDef("date",SectionDef.Type.TABS,new OrderBy("date",true)).setOnlyYearsForDates(true));
    setShowDoneLink(true);
    setShowPrintLink(true);
    setTimestampRecords(true);
    // The form edits date, summary and text, while the table shows only date and summary.
    setColumnNamesForm(new String[]{"date","summary","text"});
    setColumnNamesTable(new String[]{"date","summary"});
    
    setColumn(new Column("date").setDefaultToShortDate().setIsRequired(true).setValueRenderer(new SimpleDateValueRenderer("M/d"),true));
    setColumn(new TextAreaColumn("text").setIsRichText(true));
  
    addRelationshipDef(new OneToMany(from + "_attachments"));
    }

  @Override
  public View newView(Request request)
    {
    return new MinutesView(this,request,m_module_name);
    }
  }
