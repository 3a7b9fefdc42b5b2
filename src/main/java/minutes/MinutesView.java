/*
 * Renders the read-only list of minutes as one tab per year, each entry a link that opens the
 * record in a dialog, with an optional text search; every other mode falls back to View.write. The
 * search parameter sets the filter before select runs, so the query reflects it. The grouping
 * relies on rows arriving sorted by date, so each year forms one contiguous run.
 */
package minutes;

import db.Request;
import db.View;
import db.ViewDef;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import web.Tabs;

public class MinutesView extends View
  {
  private String m_module_name;
  
  public MinutesView(ViewDef view_def,Request request,String module_name)
    {
    super(view_def,request);
    m_module_name = module_name;
    }
  
  public void write() throws IOException
    {
    if (getMode() != Mode.READ_ONLY_LIST)
      { 
      super.write();
      return;
      }
        
    writeListHead();
    
    String search = m_request.getParameter("search");
    
    // if searching for text
    
    if (search != null)
      {
      // Matches records whose text contains the search, ignoring case, with single quotes doubled
      // inside the literal.
      m_state.filter = "text ILIKE '%" + search.replace("'","''") + "%'";
      m_writer.write("<p>Showing minutes that contain \"");
      // Only & and < are replaced when echoing the search back.
      m_writer.write(search.replace("&","&amp;").replace("<","&lt;"));
      m_writer.write("\" <span style=\"font-size:9pt\">(");
      // The link drops the search parameter from the component URL and reloads it.
      m_writer.aOnClick("view all","var c=c_(this);var u=new URLBuilder(c.url);u.remove('search');c.url=u.url();c.replace();");
      m_writer.write(")</span></p>");
      }
    else
      m_state.filter = null;
      
    select();
    // Positions on the first row; with no rows, "0" and the plural record name are written and the
    // method returns without the search box.
    if (next())
      { 
      // build list of minutes organized by year
     
      Calendar calendar = Calendar.getInstance();
      SimpleDateFormat df = new SimpleDateFormat("MMMMM d");
      Tabs tabs = new Tabs("minutes",m_writer);
      
      // calendar always holds the date of the current row, so the inner loop can compare the next
      // row's year with the tab being filled.
      calendar.setTime(m_data.getDate("date"));
      
      for (tabs.open(); !m_data.isAfterLast(); )
        {
        int num_records = 0;
        int year = calendar.get(Calendar.YEAR);
        
        // For dates 2021-03-04, 2021-11-02 and 2022-01-05, the first two go under tab "2021"; then
        // next sets calendar to 2022, the inner loop ends and the outer loop opens tab "2022".
        do
          {
          String id = m_data.getString("id");
          
          // A year's panel is opened only for its first record.
          if (num_records == 0)
            tabs.panel(Integer.toString(year));
          // The dialog URL passes the record id as both db_key_value and parent, and the title
          // reads like "March 4 Minutes".
          m_writer.write("<p class=\"minutes\"><a href=\"#\" onclick=\"new Dialog({url:context+'/");
          m_writer.write(m_module_name);
          m_writer.write("?db_key_value=");
          m_writer.write(id);
          m_writer.write("&db_view_def=");
          m_writer.write(m_view_def.getName());
          m_writer.write("&parent=");
          m_writer.write(id);
          m_writer.write("',title:'");
          String label = df.format(calendar.getTime());
          m_writer.write(label);
          m_writer.write(" Minutes',rte:'text',overflow:'auto'});return false\">");
          m_writer.write(label);
          m_writer.write("</a>");
          
          String summary = m_data.getString("summary");

          // The summary gets its own line only when it is non-empty.
          if (summary.length() > 0)
            {
            m_writer.setAttribute("class","document_summary");
            m_writer.tagOpen("span");
            m_writer.br();
            m_writer.write(summary);
            m_writer.tagClose();
            }
          
          m_writer.write("</p>");
          num_records++;
          
          // After the last row next fails and calendar keeps the old date; isAfterLast then ends
          // both loops.
          if (next())
            calendar.setTime(m_data.getDate("date"));
          
          }
        while (!m_data.isAfterLast() && (year == calendar.get(Calendar.YEAR)));
        }
      tabs.close();
      }
    else
      { 
      m_writer.write("<p>0 ");
      m_writer.write(m_view_def.getRecordNamePlural());
      m_writer.write("</p>");
      return;
      }
    
    m_writer.write("<p>Find minutes that contain: ");
    m_writer.textInput("search",null,null);
    m_writer.space();
    // find reads the text input just before it, alerts when it is empty, and otherwise sets the
    // search parameter and reloads the component.
    m_writer.aButtonOnClick("find","var v=this.getPrevious().value;if(v.length==0)dialog_alert('','enter text to search before clicking find');else {var c=c_(this);var u=new URLBuilder(c.url);u.set('search',v);c.url=u.url();c.replace();}");
    m_writer.write("</p>");
    }
  }
