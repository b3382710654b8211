/*
 * Immutable Jackson mapping of the JSON reply that HukamnamaAPI returns for today's hukamnama.
 * Every class binds through its @JsonCreator constructor, whose @JsonProperty names must match the
 * JSON keys exactly. All fields are public final, and no class has setters. The tree splits into
 * three parts: date holds the Gregorian and Nanakshahi calendar dates, hukamnamainfo holds the
 * shabad ids, page, source, writer and raag, and hukamnama holds one entry per line with its
 * scripts, translations and transliterations.
 */
package com.rensarel.technocarts.gurbaninitnem.models.hukamnama;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class Hukamnama_Model {
	
	/**
	 * Refers to the nested Date class below, not java.util.Date, which is not imported.
	 */
	public final Date date;
	public final Hukamnamainfo hukamnamainfo;
	/**
	 * Keeps the order of the JSON array; each entry wraps one line object.
	 */
	public final List<Hukamnama> hukamnama;
	public final String license;

	/**
	 * Under Jackson's default settings, a key missing from the JSON passes null to an object
	 * parameter and 0 to a long. A key that no parameter names makes the mapping fail unless the
	 * mapper ignores unknown properties.
	 */
	@JsonCreator
	public Hukamnama_Model(@JsonProperty("date") Date date, @JsonProperty("hukamnamainfo") Hukamnamainfo hukamnamainfo, @JsonProperty("hukamnama") List<Hukamnama> hukamnama, @JsonProperty("license") String license) {
		this.date = date;
		this.hukamnamainfo = hukamnamainfo;
		this.hukamnama = hukamnama;
		this.license = license;
	}

	public static final class Date {
		
		public final Gregorian gregorian;
		public final Nanakshahi nanakshahi;

		@JsonCreator
		public Date(@JsonProperty("gregorian") Gregorian gregorian, @JsonProperty("nanakshahi") Nanakshahi nanakshahi) {
			this.gregorian = gregorian;
			this.nanakshahi = nanakshahi;
		}

		public static final class Gregorian {
			
			public final String month;
			/**
			 * date and year bind as longs here, whereas the Punjabi class below binds the same
			 * keys as text.
			 */
			public final long date;
			public final long year;
			public final String day;

			@JsonCreator
			public Gregorian(@JsonProperty("month") String month, @JsonProperty("date") long date, @JsonProperty("year") long year, @JsonProperty("day") String day) {
				this.month = month;
				this.date = date;
				this.year = year;
				this.day = day;
			}
		}

		public static final class Nanakshahi {
			
			public final English english;
			public final Punjabi punjabi;

			@JsonCreator
			public Nanakshahi(@JsonProperty("english") English english, @JsonProperty("punjabi") Punjabi punjabi) {
				this.english = english;
				this.punjabi = punjabi;
			}

			/**
			 * A different type from Translation.English and Transliteration.English; the three
			 * share a simple name but not their fields.
			 */
			public static final class English {
				
				public final String month;
				public final long date;
				public final long year;
				public final String day;

				@JsonCreator
				public English(@JsonProperty("month") String month, @JsonProperty("date") long date, @JsonProperty("year") long year, @JsonProperty("day") String day) {
					this.month = month;
					this.date = date;
					this.year = year;
					this.day = day;
				}
			}

			public static final class Punjabi {
				
				public final String month;
				/**
				 * These are text fields, so each value is kept exactly as the reply gives it and
				 * is not parsed as a number.
				 */
				public final String date;
				public final String year;
				public final String day;

				@JsonCreator
				public Punjabi(@JsonProperty("month") String month, @JsonProperty("date") String date, @JsonProperty("year") String year, @JsonProperty("day") String day) {
					this.month = month;
					this.date = date;
					this.year = year;
					this.day = day;
				}
			}
		}
	}

	public static final class Hukamnama {
		
		/**
		 * Each array entry is an object with a single "line" key, and the line's data sits one
		 * level down in Line.
		 */
		public final Line line;

		@JsonCreator
		public Hukamnama(@JsonProperty("line") Line line) {
			this.line = line;
		}

		public static final class Line {
			
			public final long id;
			public final Gurmukhi gurmukhi;
			public final Larivaar larivaar;
			public final Translation translation;
			public final Transliteration transliteration;
			public final long linenum;
			public final Firstletters firstletters;

			@JsonCreator
			public Line(@JsonProperty("id") long id, @JsonProperty("gurmukhi") Gurmukhi gurmukhi, @JsonProperty("larivaar") Larivaar larivaar, @JsonProperty("translation") Translation translation, @JsonProperty("transliteration") Transliteration transliteration, @JsonProperty("linenum") long linenum, @JsonProperty("firstletters") Firstletters firstletters) {
				this.id = id;
				this.gurmukhi = gurmukhi;
				this.larivaar = larivaar;
				this.translation = translation;
				this.transliteration = transliteration;
				this.linenum = linenum;
				this.firstletters = firstletters;
			}

			public static final class Gurmukhi {
				
				public final String akhar;
				public final String unicode;

				@JsonCreator
				public Gurmukhi(@JsonProperty("akhar") String akhar, @JsonProperty("unicode") String unicode) {
					this.akhar = akhar;
					this.unicode = unicode;
				}
			}

			public static final class Larivaar {
				
				public final String akhar;
				public final String unicode;

				@JsonCreator
				public Larivaar(@JsonProperty("akhar") String akhar, @JsonProperty("unicode") String unicode) {
					this.akhar = akhar;
					this.unicode = unicode;
				}
			}

			public static final class Translation {
				
				public final English english;
				public final Punjabi punjabi;
				/**
				 * spanish binds as a plain string, whereas english and punjabi are nested objects.
				 */
				public final String spanish;

				@JsonCreator
				public Translation(@JsonProperty("english") English english, @JsonProperty("punjabi") Punjabi punjabi, @JsonProperty("spanish") String spanish) {
					this.english = english;
					this.punjabi = punjabi;
					this.spanish = spanish;
				}

				public static final class English {
					
					public final String _default;

					@JsonCreator
					public English(@JsonProperty("default") String _default) {
						this._default = _default;
					}
				}

				public static final class Punjabi {
					
					/**
					 * Unlike English._default, this "default" key holds an object with akhar and
					 * unicode strings rather than a plain string.
					 */
					public final Default _default;

					@JsonCreator
					public Punjabi(@JsonProperty("default") Default _default) {
						this._default = _default;
					}

					public static final class Default {
						
						public final String akhar;
						public final String unicode;

						@JsonCreator
						public Default(@JsonProperty("akhar") String akhar, @JsonProperty("unicode") String unicode) {
							this.akhar = akhar;
							this.unicode = unicode;
						}
					}
				}
			}

			public static final class Transliteration {
				
				public final English english;
				/**
				 * Both transliterations bind the same text and larivaar pair of strings.
				 */
				public final Devanagari devanagari;

				@JsonCreator
				public Transliteration(@JsonProperty("english") English english, @JsonProperty("devanagari") Devanagari devanagari) {
					this.english = english;
					this.devanagari = devanagari;
				}

				public static final class English {
					
					public final String text;
					public final String larivaar;

					@JsonCreator
					public English(@JsonProperty("text") String text, @JsonProperty("larivaar") String larivaar) {
						this.text = text;
						this.larivaar = larivaar;
					}
				}

				public static final class Devanagari {
					
					public final String text;
					public final String larivaar;

					@JsonCreator
					public Devanagari(@JsonProperty("text") String text, @JsonProperty("larivaar") String larivaar) {
						this.text = text;
						this.larivaar = larivaar;
					}
				}
			}

			public static final class Firstletters {
				
				public final String asciichar;
				public final String akhar;
				public final String unicode;

				@JsonCreator
				public Firstletters(@JsonProperty("asciichar") String asciichar, @JsonProperty("akhar") String akhar, @JsonProperty("unicode") String unicode) {
					this.asciichar = asciichar;
					this.akhar = akhar;
					this.unicode = unicode;
				}
			}
		}
	}

	public static final class Hukamnamainfo {
		
		/**
		 * An array, so a reply can list more than one shabad id; if the key is absent or null, the
		 * field stays null.
		 */
		public final int[] shabadid;
		public final long pageno;
		public final Source source;
		public final Writer writer;
		public final Raag raag;

		@JsonCreator
		public Hukamnamainfo(@JsonProperty("shabadid") int[] shabadid, @JsonProperty("pageno") long pageno, @JsonProperty("source") Source source, @JsonProperty("writer") Writer writer, @JsonProperty("raag") Raag raag) {
			this.shabadid = shabadid;
			this.pageno = pageno;
			this.source = source;
			this.writer = writer;
			this.raag = raag;
		}

		public static final class Source {
			
			/**
			 * Source's id is text, while the Writer and Raag ids are longs, so the JSON must match
			 * each type.
			 */
			public final String id;
			public final String akhar;
			public final String unicode;
			public final String english;

			@JsonCreator
			public Source(@JsonProperty("id") String id, @JsonProperty("akhar") String akhar, @JsonProperty("unicode") String unicode, @JsonProperty("english") String english) {
				this.id = id;
				this.akhar = akhar;
				this.unicode = unicode;
				this.english = english;
			}
		}

		public static final class Writer {
			
			public final long id;
			public final String akhar;
			public final String unicode;
			public final String english;

			@JsonCreator
			public Writer(@JsonProperty("id") long id, @JsonProperty("akhar") String akhar, @JsonProperty("unicode") String unicode, @JsonProperty("english") String english) {
				this.id = id;
				this.akhar = akhar;
				this.unicode = unicode;
				this.english = english;
			}
		}

		public static final class Raag {
			
			public final long id;
			public final String akhar;
			public final String unicode;
			public final String english;
			public final long startang;
			public final long endang;
			public final String raagwithpage;

			@JsonCreator
			public Raag(@JsonProperty("id") long id, @JsonProperty("akhar") String akhar, @JsonProperty("unicode") String unicode, @JsonProperty("english") String english, @JsonProperty("startang") long startang, @JsonProperty("endang") long endang, @JsonProperty("raagwithpage") String raagwithpage) {
				this.id = id;
				this.akhar = akhar;
				this.unicode = unicode;
				this.english = english;
				this.startang = startang;
				this.endang = endang;
				this.raagwithpage = raagwithpage;
			}
		}
	}
}
