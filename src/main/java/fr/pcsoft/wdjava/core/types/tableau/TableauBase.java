/*
 * Abstract base for the runtime's multi-dimensional arrays. Each level stores its values either in
 * a flat element list or in an array of nested sub-arrays, and sizes are tracked per dimension.
 * Access through get is 1-based. toIndices turns a flat 1-based position into per-dimension
 * indices so that getByFlatIndex, setAt and the 0-based getByIndex can walk down the nesting.
 * Every assignment goes through assign, which copies the source, shares its storage by reference,
 * resets on a null value, or resizes and fills from a series. isCompatible is left to subclasses,
 * and clearContent is an empty hook they can override.
 */
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.AllocationUtil;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.exception.WDException;
import fr.pcsoft.wdjava.core.IndexUtil;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.poo.WDObjetPoo;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDSerie;
import fr.pcsoft.wdjava.core.types.WDTypeBase;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class TableauBase extends WDTypeBase implements ITableau
{

  /**
   * Message keys for MessageResources, each built at class load by toChars then decodeChars; the
   * code below picks them by position.
   */
  private static final String [] messages = {
    decodeChars(toChars("")), decodeChars(toChars("")), decodeChars(toChars("")), decodeChars(toChars("")), decodeChars(toChars("")), decodeChars(toChars("")), decodeChars(toChars("")), decodeChars(toChars("")), decodeChars(toChars("")), decodeChars(toChars("")), decodeChars(toChars("")), decodeChars(toChars("")), decodeChars(toChars("")), decodeChars(toChars("")), decodeChars(toChars("")), decodeChars(toChars("")), decodeChars(toChars("")), decodeChars(toChars("")), decodeChars(toChars("")), decodeChars(toChars(""))
  };
  /**
   * Count passed to AllocationUtil by getAllocation.
   */
  protected int nbElements;
  protected int nbDimensions;
  /**
   * Size of the first level; get accepts indices 1 through this value.
   */
  protected int taille;
  /**
   * Shown in error messages; assign treats a value of 1 as its own case when it rejects a source.
   */
  protected int declaredSize;
  protected int refCount = 0;
  /**
   * get reads elements whenever that list is non-null and falls back to these sub-arrays
   * otherwise, so each level uses one of the two.
   */
  protected TableauBase[] sousTableaux;
  protected ArrayList<WDObjet> elements;
  /**
   * Stored size of each dimension, dimension d at position d-1; read for every dimension after the
   * first.
   */
  protected int[] dimensions;
  protected int cursor = 0;
  /**
   * When false the array counts as null for isNull; a null assignment sets it back to false.
   */
  protected boolean defined = false;
  protected IWDAllocateur allocateur = null;

  /**
   * Returns 0 for a dimension outside 1..dimensions.length. A one-dimension array reports its live
   * length instead of a stored size.
   */
  private synchronized long getDimensionSize(int dim)
  {
    long result = 0;
    if (nbDimensions == 1)
      result = getLength();
    else if (dimensions !=null && dim > 0 && dim <=dimensions.length)
      result = dimensions[dim - 1];

    return result;
  }

  private final void assign(WDObjet t, boolean copie)
  {
    if (t.isTableau() == true && isCompatible((TableauBase) t) == true)
    {
      if (copie == true)
        copyFrom((ITableau) t);
      else
      {
        // Reference assignment shares the lists and the dimension array instead of copying them,
        // so later changes made through either object show in both.
        TableauBase wdt = (TableauBase) t;
        defined = wdt.defined;
        allocateur = wdt.allocateur;
        declaredSize = wdt.declaredSize;
        refCount = wdt.refCount;
        nbDimensions = wdt.nbDimensions;
        taille = wdt.taille;
        dimensions = wdt.dimensions;
        sousTableaux = wdt.sousTableaux;
        nbElements = wdt.nbElements;
        elements = wdt.elements;
        cursor = 0;
      }
    }
    else if (t.isValeurNull() == true)
    {
      defined = false;
      declaredSize = 0;
      refCount = 0;
      nbDimensions = 0;
      taille = 0;
      dimensions = null;
      cursor = 0;
      // Runs before elements and sousTableaux are dropped, so an overriding hook can still reach
      // the old content.
      clearContent();
      elements = null;
      sousTableaux = null;
    }
    else if (t.isSerie() == true)
    {
      WDSerie serie = (WDSerie)t;

      int nbDims = 0;
      boolean agrandir = false;
      // fillDimensions writes the series' size per dimension into this buffer. The first slot
      // still at -1 ends the scan, so at most 10 dimensions are read.
      int[] indexes = new int[10];
      Arrays.fill(indexes, -1);
      try
      {
        serie.fillDimensions(indexes, 0, false);
      }
      catch (WDException e)
      {
        WDErreurManager.raiseError(MessageResources.getMessage(messages[17]));
      }
      for (int i = 0; i < 10; i++)
      {
        if (indexes[i] >= 0)
        {
          nbDims++;
          if (nbDims > nbDimensions)
          {
            // A series with more dimensions than the array is accepted only when the allocator is
            // non-dynamic and builds a WDObjetPoo subclass; the extra level is then not counted.
            if(allocateur != null && allocateur.isDynamique() == false && WDObjetPoo.class.isAssignableFrom(allocateur.getClasseWD()) == true)
            {
              nbDims--;
            }
            else
            {
              WDErreurManager.raiseError(MessageResources.getMessageWithArgs(messages[18], String.valueOf(nbDims), String.valueOf(nbDimensions)));
            }
          }
          // An index beyond the current bounds grows the array unless its size is fixed
          if (nbDimensions == 1 && indexes[i] > taille)
          {
            if (isTableauFixe() == false)
            {
              agrandir = true;
              continue;
            }
          }
          else if (indexes[i] > dimensions[i] && isTableauFixe() == false)
          {
            agrandir = true;
            continue;
          }
          // A dimension that does not grow keeps its current size, so newsize only enlarges.
          // Example: dimensions {2,3} and series sizes {4,2} give newsize {4,3}.
          indexes[i] = dimensions[i];
        }
        else
          break;
      }
      // Also raised when the series has fewer dimensions than the array.
      if (nbDims != nbDimensions)
        WDErreurManager.raiseError(MessageResources.getMessageWithArgs(messages[18], String.valueOf(nbDims), String.valueOf(nbDimensions)));

      if (agrandir)
      {
        int[] newsize = new int[nbDimensions];
        System.arraycopy(indexes, 0, newsize, 0, nbDimensions);
        resize(newsize, 0);
      }
      // Filling happens after any resize, so the enlarged positions already exist.
      fillFromSerie(serie,this);
    }
    else
    {
      if (declaredSize == 1)
        WDErreurManager.raiseError(MessageResources.getMessage(messages[0]));
      else
        WDErreurManager.raiseError(MessageResources.getMessageWithArgs(messages[1], "" + nbDimensions, "" + (declaredSize - 1)));
    }
  }
  
  
  /**
   * Copies the series values in order, value i going to 1-based index i+1. A nested series paired
   * with a sub-array recurses one level down, and any other value is assigned through setValeur.
   */
  private void fillFromSerie(WDSerie serie,TableauBase array)
  {
    WDObjet[] values =serie.getElements();
    int l = values.length;
    for(int i=0;i<l;i++)
    {
      WDObjet value = values[i];
      // get raises the out-of-range error when the series is longer than this level.
      WDObjet element = array.get(i+1);
      if (value.isSerie()==true && element instanceof TableauBase)
        fillFromSerie((WDSerie)value,(TableauBase)element);
      else
        element.setValeur(value);
    }
  }
  
  // Converts a flat 1-based index into one 1-based index per dimension
  private long[] toIndices(long index) 
  {
    // Positions are 1-based, so 0, negatives and anything past the total size give null.
    if(index<=0||index >getTotalSize())
      return null;
    int[] dims = getDimensions();
    int l = dims.length;
    long[] result = new long[l];
    for(int i=0;i<l-1;i++)
    {
      // c is the number of cells spanned by one step of dimension i, which is the product of all
      // later sizes. Example: dims {2,3} and index 5 give c=3 and v=ceil(5/3)=2. The remainder is
      // 5-3=2, so the result is (2,2).
      double c = dims[i+1];
      for(int k=i+2;k<l;k++)
        c *= dims[k];
      int v = (int)Math.ceil((index/c));
      result[i] = v ;
      index = (long)(index - Math.max(0, c*(v-1)));
    }
    // With one dimension the loop is skipped and the index is used as is.
    result[l-1] = index ;
    return result;
  }

  private synchronized long getLength()
  {
    // Counts the first level from whichever storage is present, or 0 when neither is.
    return elements !=null ? elements.size() : (sousTableaux !=null ? sousTableaux.length : 0);
  }

  @Override
  public final WDObjet getByIndex(long index)
  {
    // Shifts the 0-based index to the 1-based flat position.
    return getByFlatIndex(index+1);
  }

  @Override
  public final WDObjet getByName(String name)
  {
    // Returns null for every name.
    return null;
  }

  /**
   * Walks down with get for every index but the last, then replaces the slot in that level's
   * element list directly. The stored object is swapped, not assigned through setValeur. With one
   * dimension the loop is skipped and this array's own list is used. An out-of-range flatIndex
   * changes nothing.
   */
  public final void setAt(long flatIndex, WDObjet value)
  {
    long[] indices = toIndices(flatIndex);
    if(indices !=null)
    {
      WDObjet curr = null;
      for(int i=0;i<indices.length-1;i++)
      {
        if(curr !=null)
          curr = curr.get(indices[i]);
        else
          curr = get(indices[i]);
      }
      if(curr instanceof TableauBase)
        ((TableauBase)curr).elements.set(IndexUtil.toZeroBased((int)indices[indices.length-1]),value);
      else
        elements.set(IndexUtil.toZeroBased((int)indices[indices.length-1]),value);
    }
  }

  @Override
  public final IWDParcours parcours(WDObjet elementVar, WDObjet indexVar, WDObjet filterVar, boolean reverse, boolean flag)
  {
    return new TableauIterator(this, this, elementVar, indexVar, filterVar, reverse, flag);
  }

  @Override
  public final WDObjet getAllocation()
  {
    return AllocationUtil.createObject(nbElements, allocateur);
  }

  public final WDObjet getByFlatIndex(long index)
  {
    // Resolves each per-dimension index through nested get calls, and stays null when the flat
    // position is outside 1..getTotalSize.
    WDObjet result = null;
    long[] indices = toIndices(index);
    if(indices !=null)
    {
      for(int i=0;i<indices.length;i++)
      {
        if(result !=null)
          result = result.get(indices[i]);
        else
          result = get(indices[i]);
      }
    }
    return result;
  }

  /**
   * XORs each character with a key that cycles through five values by position, then interns the
   * result so equal strings share one instance.
   */
  private static String decodeChars(char[] b) {
    int l = b.length;
    int cle = 0;
    for(int i = 0;l>i;i++){
        char c = b[i];
        switch(i%5){
        case 0:
          cle = 109;
          break;
        case 1:
          cle = 10;
          break;
        case 2:
          cle = 41;
          break;
        case 3:
          cle = 54;
          break;
        default:
          cle = 44;
          break;
        }
        b[i] = (char)(cle ^ c);
    }
    return new String(b).intern();
  }
  /**
   * A single-character string gets an extra XOR with 44 before decodeChars; longer strings pass
   * through unchanged.
   */
  private static char[] toChars(String s)
  {
    char[] r = s.toCharArray();
    if(r.length == 1)
    {
      r[0] = (char)(r[0] ^ 44);
    }
    return r;
  }

  @Override
  public final synchronized long getTotalSize()
  {
    // Multiplies the first level's live length by the stored size of each later dimension.
    // Example: 4 sub-arrays with dimensions {4,3,2} give 4*3*2 = 24. With no dimensions the result
    // is 0.
    long result = 0;
    for (int i = 1; i <= getNbDimensions(); i++)
    {
      if (i == 1)
        result = getLength();
      else 
        result *= getDimensionSize(i);
    }
    return result;
  }

  @Override
  public final int getNbElements()
  {
    return nbElements;
  }

  protected abstract boolean isCompatible(TableauBase t);

  @Override
  public final synchronized boolean isDefined()
  {
    return defined;
  }

  @Override
  public WDObjet getClone()
  {
    // Deep copy: new lists hold a clone of each item and the dimension array is duplicated. Unlike
    // a reference assignment, changes to the clone's contents do not reach this array.
    TableauBase result = (TableauBase) super.getClone();
    if (elements != null)
    {
      result.elements = new ArrayList<WDObjet>(elements.size());
      for (int i = 0, len = elements.size(); i < len; i++)
        result.elements.add(elements.get(i).getClone());
    }
    if (sousTableaux != null)
    {
      result.sousTableaux = sousTableaux.clone();
      for (int i = 0, len = sousTableaux.length; i < len; i++)
        result.sousTableaux[i] = (TableauBase) sousTableaux[i].getClone();
    }
    if(dimensions !=null)
      result.dimensions = dimensions.clone();
    return result;
  }

  @Override
  public WDObjet get(int num)
  {
    // A level with an element list returns the item, otherwise the sub-array. Out of range raises
    // an error citing declaredSize, taille and num, and returns null.
    if (num > 0 && num <= taille)
      return (elements == null) ? sousTableaux[IndexUtil.toZeroBased(num)] : elements.get(IndexUtil.toZeroBased(num));
    else
      WDErreurManager.raiseError(MessageResources.getMessageWithThreeArgs(messages[7], "" + declaredSize, "" + taille, "" + num));
    return null;
  }

  @Override
  public WDObjet getElement(String cpt)
  {
    // Named members are not supported on arrays; any name raises an error.
    WDErreurManager.raiseError(MessageResources.getMessage(messages[2]));
    return null;
  }

  @Override
  public String getNomType()
  {
    return MessageResources.getText(messages[19]);
  }

  @Override
  public WDEntier getOccurrence()
  {
    // Counts every cell across all dimensions, not just the first level.
    return new WDEntier(getTotalSize());
  }

  @Override
  public int getTypeVar()
  {
    return 34;
  }

  @Override
  public WDObjet getValeur()
  {
    return this;
  }

  @Override
  public WDBooleen getVide()
  {
    // True when the total size is 0, which includes an array with no dimensions.
    return new WDBooleen(getTotalSize() == 0);
  }

  @Override
  public boolean isEvaluable()
  {
    return false;
  }

  @Override
  public boolean isNull()
  {
    // Null state follows the defined flag, not the contents.
    return !defined;
  }

  @Override
  public boolean isTableau()
  {
    return true;
  }

  @Override
  public boolean isTableauAssociatif()
  {
    return false;
  }

  public final synchronized int getNbDimensions()
  {
    return nbDimensions;
  }

  @Override
  public void opCopie(WDObjet t)
  {
    // Copy assignment: content is duplicated through copyFrom.
    assign(t, true);
  }

  @Override
  public void opPriseReference(WDObjet t)
  {
    // Reference assignment: storage is shared with the source.
    assign(t, false);
  }

  protected void clearContent()
  {
  }

  public final TableauBase[] getSousTableaux()
  {
    return sousTableaux;
  }

  public final ArrayList<WDObjet> getElements()
  {
    return elements;
  }

  @Override
  public void razVariable()
  {
    // Resets recursively down through the sub-arrays to each leaf element list.
    if (elements == null)
    {
      if (sousTableaux != null)
        for (int i = 0, length = sousTableaux.length; i < length; i++)
          sousTableaux[i].razVariable();
    }
    else
    {
      for (int i = 0, length = elements.size(); i < length; i++)
        elements.get(i).razVariable();
    }
  }

  @Override
  public void release()
  {
    // clearContent runs before the references are dropped.
    clearContent();
    sousTableaux = null;
    elements = null;
    allocateur = null;
    dimensions = null;
  }

  @Override
  public void setValeur(WDObjet source)
  {
    // The project setting decides whether array assignment copies or shares storage.
    assign(source, WDProjet.getInstance().isAffectationTableauParCopie());
  }
  
  public final int[] getDimensions()
  {
    // One size per dimension via getDimensionSize, so a one-dimension array reports its current
    // length.
    int[] result = new int[nbDimensions];
    for(int i = 1;i<=result.length;i++)
    {
      result[i-1] = (int)getDimensionSize(i); 
    }
    return result;
  }

}
