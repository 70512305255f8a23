package fr.pcsoft.wdjava.ui.champs.carte;

import android.widget.AbsoluteLayout;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.CallbackProcedure;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

import java.util.ArrayList;

/**
 * Champ carte. REMPLAÇANT : le service de cartes et ses tuiles ne peuvent pas être obtenus ici,
 * ce champ ne dessine donc aucune tuile. Il garde le centre, le zoom et les marqueurs, place
 * l'image de chaque marqueur à sa position projetée depuis le centre (Web Mercator au zoom de la
 * carte, la pointe de l'image en bas au milieu) et, au clic sur un marqueur, appelle sa procédure
 * de clic avec le marqueur.
 */
public class WDChampCarteV2 extends WDChamp
{
	// Taille d'une tuile en dp
	private static final int TAILLE_TUILE = 256;

	/**
	 * Without a centre, no marker is shown.
	 */
	private WDGeoPosition centre = null;
	private int zoom = 0;
	private final ArrayList<WDObjet> marqueurs = new ArrayList<WDObjet>();
	private String imageMarqueur = "";
	private boolean[] paramZoom = null;
	private int modeCarte = 0;

	@Override
	public void terminerInitialisation()
	{
		// The view must exist before setZoom, setCentre or ajouterMarqueur, which all redraw into
		// it.
		placer(new AbsoluteLayout(fenetre.getActivite()));
	}

	public final void setZoom(int zoom)
	{
		this.zoom = zoom;
		afficherMarqueurs();
	}

	public final void setCentre(WDGeoPosition centre)
	{
		this.centre = centre;
		afficherMarqueurs();
	}

	public final void ajouterMarqueur(WDObjet marqueur)
	{
		marqueurs.add(marqueur);
		afficherMarqueurs();
	}

	public final WDGeoPosition getCentre()
	{
		return centre;
	}

	public final int getZoom()
	{
		return zoom;
	}

	public final void setImageMarqueur(String image)
	{
		imageMarqueur = image;
	}

	public final void setParamZoom(boolean boutons, boolean geste)
	{
		paramZoom = new boolean[] { boutons, geste };
	}

	public final void setModeCarte(int mode)
	{
		modeCarte = mode;
	}

	private void afficherMarqueurs()
	{
		AbsoluteLayout carte = (AbsoluteLayout) vue;
		// Every change rebuilds all marker views from scratch.
		carte.removeAllViews();
		if (centre == null)
		{
			return;
		}
		float densite = carte.getResources().getDisplayMetrics().density;
		for (final WDObjet instance : marqueurs)
		{
			final WDMarqueur marqueur = (WDMarqueur) instance.getValeur();
			WDChampImage image = marqueur.getImage();
			// The marker's offset from the centre, in dp, is added to the middle of the map. E.g.
			// a marker at the centre of a 356 x 567 map with a 53 x 73 image gives px 178 and py
			// 283.5, hence a left of 151.5 → 152 and a top of 210.5 → 211.
			double px = largeur / 2.0 + projeterX(marqueur.getPosition()) - projeterX(centre);
			double py = hauteur / 2.0 + projeterY(marqueur.getPosition()) - projeterY(centre);
			ImageView vueMarqueur = new ImageView(carte.getContext());
			// Every marker needs an image and a position before it is shown.
			vueMarqueur.setImageResource(image.getIdImage());
			vueMarqueur.setLayoutParams(new AbsoluteLayout.LayoutParams(Math.round(image.getLargeur() * densite),
					Math.round(image.getHauteur() * densite), (int) Math.round((px - image.getLargeur() / 2.0) * densite),
					(int) Math.round((py - image.getHauteur()) * densite)));
			vueMarqueur.setOnClickListener(v -> {
				// Looked up at click time, so a name unknown then is ignored.
				CallbackProcedure procedure = CallbackProcedure.findByName(marqueur.getActionClic());
				if (procedure != null)
				{
					// The procedure receives the marker object as it was added, not its unwrapped
					// value.
					procedure.execute(new WDObjet[] { instance });
				}
			});
			carte.addView(vueMarqueur);
		}
	}

	// Projection Web Mercator en dp au zoom de la carte
	private double projeterX(WDGeoPosition position)
	{
		// Longitude −180..180 maps to 0..256·2^zoom; e.g. 0° at zoom 0 gives 128.
		return (position.getLongitude() + 180.0) / 360.0 * TAILLE_TUILE * Math.pow(2, zoom);
	}

	private double projeterY(WDGeoPosition position)
	{
		double latitude = Math.toRadians(position.getLatitude());
		// Latitude 0 gives half the world height and north gives smaller y; valid only strictly
		// between −90 and 90 degrees.
		return (1 - Math.log(Math.tan(latitude) + 1 / Math.cos(latitude)) / Math.PI) / 2 * TAILLE_TUILE * Math.pow(2, zoom);
	}
}
